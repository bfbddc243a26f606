/*
 * Data holder pairing accountType and openId strings with a Long userId.
 */
package com.lanlalin.garena.entity

data class GarenaBindResponse(
    var accountType : String,
    var openId : String,
    var userId : Long
)
