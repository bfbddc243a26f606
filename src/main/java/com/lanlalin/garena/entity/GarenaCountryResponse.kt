/*
 * Data holder whose eight fields are all nullable, so callers must handle null for each.
 */
package com.lanlalin.garena.entity

data class GarenaCountryResponse(
    var appType : String?,
    var countryCode : String?,
    var packageName : String?,
    var regionCode : Int?,
    var statusCode : Int?,
    var image : String?,
    var title : String?,
    var url : String?
)
