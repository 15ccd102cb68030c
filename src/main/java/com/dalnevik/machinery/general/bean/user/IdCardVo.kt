/*
 * Holds an identity-card image, as a local file or a URL, with an optional OCR result.
 */
package com.dalnevik.machinery.general.bean.user

import java.io.File
import java.io.Serializable

class IdCardVo : Serializable {
    var file: File? = null
    var url: String = ""
    var ocr: OcrVo? = null

    /**
     * OcrVo must be Serializable too, because serializing an IdCardVo whose ocr is non-null would
     * otherwise fail.
     */
    class OcrVo : Serializable {
        var nation: String = ""
        var advancedInfo: String = ""
        var address: String = ""
        var ValidDate: String = ""
        var requestId: String = ""
        var Authority: String = ""
        var sex: String = ""
        var IdNum: String = ""
        var birth: String = ""
        var Name: String = ""
    }
}
