/*
 * Empty class with no members; InvoiceVo uses the BalanceVo from the wallet package instead.
 */
package com.dalnevik.machinery.general.bean.enterprise

class BalanceVo
