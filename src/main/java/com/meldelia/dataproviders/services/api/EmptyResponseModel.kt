/*
 * Models replies whose only content is the inherited response code and message.
 */
package com.meldelia.dataproviders.services.api

class EmptyResponseModel : BaseResponseModel()
