package com.star.cosmo.mine.bean

import nc.b_2

/**
 * Every field defaults to null so a caller can fill only the fields being changed. Whether null
 * fields are left out of the request depends on how the serializer is configured.
 */
data class UpdateUserInfoParam(
    @b_2("album")
    var album: String?=null,
    @b_2("birthday")
    val birthday: String? = null,
    @b_2("demand_tag")
    val demandTag: String?=null,
    @b_2("hometown")
    val hometown: String?=null,
    @b_2("job")
    val job: String?=null,
    @b_2("photo")
    val photo: String?=null,
    @b_2("private_sign")
    val privateSign: String?=null,
    @b_2("private_tag")
    val privateTag: String?=null,
    @b_2("sex")
    val sex: Int? = null,
    @b_2("voice_path")
    val voicePath: String?=null,
    @b_2("voice_time")
    val voiceTime: String?=null,
    @b_2("year")
    val year: Int?=null,
)
