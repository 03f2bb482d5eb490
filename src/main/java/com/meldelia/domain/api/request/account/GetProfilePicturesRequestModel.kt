/*
 * Holds a company code that defaults to "LAN"; it extends no request base.
 */
package com.meldelia.domain.api.request.account

class GetProfilePicturesRequestModel(val companyCode: String = "LAN")
