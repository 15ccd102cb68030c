/*
 * Pairs a Long hid with a name string, both mutable and required.
 */
package com.dalnevik.machinery.general.event.device

class DeviceNameEvent(var hid:Long,var name:String)
