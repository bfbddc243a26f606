/*
 * Data holder for two non-null strings, pp and up.
 */
package com.lanlalin.garena.entity

data class GarenaProtocolConfigResponse(
    var pp : String,
    var up : String,
)
