/*
 * Single-method callback interface through which a caller passes one integer to its implementer.
 */
package com.dalnevik.machinery.general.listener

interface OnHomeFilterListener {
    fun onHomeFilter(f: Int)
}
