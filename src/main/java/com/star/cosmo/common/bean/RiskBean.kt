package com.star.cosmo.common.bean

/** Answer of /v1/user/risk (ApiService.getRisk, the user's risk information); no caller reads a field of it. */
class RiskBean
