/*
 * Base for objects shown in a wheel list, each supplying its own display text.
 */
package com.dalnevik.commons.view.wheelview;

public abstract class WheelVo {

    public abstract String getWheel();
}
