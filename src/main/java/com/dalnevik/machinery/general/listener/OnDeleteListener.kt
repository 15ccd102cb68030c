/*
 * Single-method callback interface that implementers use to receive a delete notification without
 * arguments.
 */
package com.dalnevik.machinery.general.listener

interface OnDeleteListener {
    fun onDelete()
}
