package com.dalnevik.machinery.general.bean.basic

/**
 * None of the fields has a default, so each one must be given when an instance is built.
 */
data class Result(
        var addressComponent: AddressComponent,
        var formatted_address: String,
        var location: Location
    )
