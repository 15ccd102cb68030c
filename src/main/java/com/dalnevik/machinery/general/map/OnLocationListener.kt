/*
 * Listener contract that receives each location update as a LocationVo.
 */
package com.dalnevik.machinery.general.map

interface OnLocationListener {
    fun onLocation(locationVo: LocationVo)
}
