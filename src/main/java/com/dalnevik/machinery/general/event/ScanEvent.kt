/*
 * Holds two mutable non-null strings, type and data, both required at construction.
 */
package com.dalnevik.machinery.general.event

class ScanEvent(var type:String,var data:String)
