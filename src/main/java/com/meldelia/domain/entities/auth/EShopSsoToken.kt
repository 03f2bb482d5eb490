/*
 * Holds an SSO token with its integrate number; neither can be null.
 */
package com.meldelia.domain.entities.auth

data class EShopSsoToken(val ssoToken: String, val integrateNumber: String)
