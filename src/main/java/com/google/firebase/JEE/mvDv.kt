/*
 * Holds a flat pool of unrelated message texts, preference keys and class names as fields of a
 * singleton object, so other code can read them by field name instead of repeating each literal.
 * Every field is a @JvmField var, which Java callers see as a public static field. Any code can
 * also reassign these fields at runtime, so a value read later may differ from the literal shown
 * here.
 */
package com.google.firebase.JEE

/**
 * Shared string constants.
 */
object mvDv {

    @JvmField var YyNmRDRDtY = "WorkSpec"

    @JvmField var DysHfJh = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var BieNmpDOhOzDP = "gads:timeout_for_show_call_succeed:ms"

    @JvmField var Lrds = "At least one cipher suite is required"
    @JvmField var TLgDcSPYxk = "No signers found"
    @JvmField var VzjLugec = "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available."
    @JvmField var ACHJviWmuy = "productType"

    @JvmField var VMX = "width"
    @JvmField var uojTYZhQtJ = "latency"

    @JvmField var ssZlfTEMENMK = "setOnPaidEventListener must be called on the main UI thread."

    /**
     * The trailing %s is filled by a format call, so formatting with the argument x yields the
     * question text followed by x.
     */
    @JvmField var KjnOdt = "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s"

    @JvmField var vkqc = "movefrom CREATE_VIEW: "
    @JvmField var zAtuz = ", path="

    @JvmField var LsDseSGHiblbuB = "#007 Could not call remote method."

    @JvmField var PlEuhGM = "tcv"
    @JvmField var RTUVzQSqI = ""

    @JvmField var xFWKnW = "Unexpected error while disconnecting"

    @JvmField var EIZGBy = "mem mapping "

    @JvmField var XDYUaBIQTUdc = "calendar"

    @JvmField var cLdfICkMUN = "ts"
    @JvmField var NibiLDYQGRVqx = "_ev"
    @JvmField var dGV = "rw"

    @JvmField var enlyDPfv = ""

    @JvmField var yGNjxPIBdrtSMe = "XT1034"

    @JvmField var mYewpKxIs = "java.lang.Long"

    @JvmField var gAFgPdUviFGJpe = "parseBox"
    @JvmField var DFEGN = "bs"
    @JvmField var nDJaBkXuXBbbyYq = "shouldOverrideUrlLoading"

    @JvmField var bOEQvbqUAl = "native_generated_token_available"
    @JvmField var hMlocpHcxCbEQ = "common_google_play_services_sign_in_failed_text"
}
