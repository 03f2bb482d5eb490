/*
 * Converts a nullable shipping-address response model into an EShopAddress domain entity, copying
 * fields one to one with their snake_case names kept.
 */
package com.meldelia.dataproviders.mapper.eshop_address

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.eshop_address.EShopAddressResponseModel
import com.meldelia.domain.entities.account.EShopAddress

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EShopAddressMapper @Inject constructor(): Mapper<EShopAddress, EShopAddressResponseModel>() {
    /**
     * Only id gets a fallback: a missing item or missing id becomes 0, so the result always has a
     * non-null id, while city, names, phone and street fields stay null.
     */
    override fun transform(item: EShopAddressResponseModel?): EShopAddress {
        return EShopAddress(
            id = item?.id ?: 0,
            city = item?.city,
            country = item?.country,
            default_shipping = item?.default_shipping,
            first_name = item?.first_name,
            last_name = item?.last_name,
            phone_no = item?.phone_no,
            phone_region = item?.phone_region,
            street1 = item?.street1,
            street2 = item?.street2
        )
    }
}
