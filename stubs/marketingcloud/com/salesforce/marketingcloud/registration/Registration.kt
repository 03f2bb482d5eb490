// Plain stand-in for the Marketing Cloud SDK's registration (see MarketingCloudSdk): what this
// device last registered with the cloud.
package com.salesforce.marketingcloud.registration

class Registration(
    val contactKey: String?,
    val attributes: Map<String, String>,
    val pushEnabled: Boolean,
    val systemToken: String?
)
