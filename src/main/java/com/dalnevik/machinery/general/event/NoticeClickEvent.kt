/*
 * Has no fields or constructor parameters, so its type alone carries meaning.
 */
package com.dalnevik.machinery.general.event

class NoticeClickEvent
