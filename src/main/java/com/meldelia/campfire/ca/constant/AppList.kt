/*
 * Pairs a four-digit string code with an Android package name for each listed app, then gathers
 * all 49 pairs into one list. Codes share their first two digits within each blank-line block. The
 * fields are plain val rather than const because a Pair is not a compile-time constant.
 */
package com.meldelia.campfire.ca.constant

object AppList
{
    // In each pair, first is the code and second is the package name. The code is text, so "1101"
    // does not equal the number 1101.
    val MAYBANK = "1101" to "my.com.maybank2u.m2umobile"
    val CIMB = "1102" to "com.cimbmalaysia"
    val RHB = "1103" to "com.rhb.mobile"
    val HONG_LEONG = "1104" to "com.konylabs.HongLeongConnect"
    val PB_ENGAGE = "1105" to "com.publicbank.PBBVOCA"
    val HSBC = "1106" to "com.htsu.hsbcpersonalbanking"
    val STANDARD_CHARTERED = "1107" to "air.app.scb.breeze.android.main.my.prod"
    val AM_ONLINE = "1108" to "com.ambank.ambankonline"
    val BIGPAY = "1109" to "com.tpaay.bigpay"
    val TNG = "1110" to "my.com.tngdigital.ewallet"

    val MAXIS = "1201" to "com.maxis.mymaxis"
    val CELCOM = "1202" to "com.celcom.mycelcom"
    val DIGI = "1203" to "com.digi.portal.mobdev.android"
    val UMOBILE = "1204" to "com.omesti.myumobile"

    // Codes inside a block are not contiguous (1305 jumps to 1311), so a block's size cannot be
    // read from its range.
    val UNIQLO = "1301" to "com.uniqlo.my.catalogue"
    val LAZADA = "1302" to "com.lazada.android"
    val SHOPEE = "1303" to "com.shopee.my"
    val MY_FAVE = "1304" to "com.kfit.fave"
    val STARBUCKS = "1305" to "com.starbucks.my"
    val CAROUSELL = "1311" to "com.thecarousell.Carousell"

    val AIRASIA = "1402" to "com.airasia.mobile"

    val GRAB = "1501" to "com.grabtaxi.passenger"
    val WAZE = "1502" to "com.waze"
    val BOOST = "1503" to "my.com.myboost"
    val MAYBANK_QRPAY = "1504" to "com.maybank.quickmerchant"

    val INSTAGRAM = "1602" to "com.instagram.android"
    val FACEBOOK = "1603" to "com.facebook.katana"
    val WECHAT = "1604" to "com.tencent.mm"
    val YOUTUBE = "1605" to "com.google.android.youtube"
    val TWITTER = "1606" to "com.twitter.android"
    val WHATSAPP = "1607" to "com.whatsapp"
    val FB_MESSENGER = "1608" to "com.facebook.orca"
    val SNAPCHAT = "1609" to "com.snapchat.android"

    val TESCO_ONLINE = "1803" to "my.tesco.groceries"
    val TESCO_CLUBCARD = "1804" to "my.tesco.clubcard"
    val HAPPY_FRESH = "1811" to "com.happyfresh.android"

    val CARING = "1901" to "com.capillarytech.caringpharma"
    val HERMO = "1904" to "my.hermo.hermo"

    val TINDER = "2001" to "com.tinder"
    val OK_CUPID = "2002" to "com.okcupid.okcupid"
    val COFFEE_MEETS_BAGEL = "2003" to "com.coffeemeetsbagel"
    val PAKTOR = "2004" to "com.paktor"
    val MATCH = "2005" to "com.match.android.matchmobile.asiapac"

    val NANDO = "2103" to "nandos.android.appmy"
    val OFFPEAK = "2113" to "com.offpeak.android"

    val GRABFOOD = "2202" to "com.grab.food.pax"
    val DAHMAKAN = "2203" to "com.app.makano"
    val FOODPANDA = "2204" to "com.global.foodpanda.android"

    val ONE_UTAMA = "2302" to "com.etoff.oneutama"

    // Holds every field above in declaration order. Object properties initialize from top to
    // bottom, so this list must stay after the fields it names. A new app needs both a field above
    // and an entry here, or it stays out of the list. listOf returns a read-only List.
    val APP_LIST = listOf(
        MAYBANK, CIMB, RHB, HONG_LEONG, PB_ENGAGE, HSBC, STANDARD_CHARTERED,
        AM_ONLINE, BIGPAY, TNG, MAXIS, CELCOM, DIGI, UMOBILE, UNIQLO, LAZADA,
        SHOPEE, MY_FAVE, STARBUCKS, CAROUSELL, AIRASIA, GRAB, WAZE, BOOST,
        MAYBANK_QRPAY, INSTAGRAM, FACEBOOK, WECHAT, YOUTUBE, TWITTER, WHATSAPP,
        FB_MESSENGER, SNAPCHAT, TESCO_ONLINE, TESCO_CLUBCARD, HAPPY_FRESH, CARING,
        HERMO, TINDER, OK_CUPID, COFFEE_MEETS_BAGEL, PAKTOR, MATCH, NANDO,
        OFFPEAK, GRABFOOD, DAHMAKAN, FOODPANDA, ONE_UTAMA)
}
