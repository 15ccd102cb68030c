/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalnevik.engineering.machinery;

public class DataBindingTriggerClass {
}
