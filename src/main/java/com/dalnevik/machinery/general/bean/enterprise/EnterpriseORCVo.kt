/*
 * Serializable pairing of an OCR result with a url string, where the nested OcrVo keeps each
 * recognised field as a string.
 */
package com.dalnevik.machinery.general.bean.enterprise

import java.io.Serializable

class EnterpriseORCVo : Serializable {
    /**
     * Null until assigned; reading its fields needs a null check.
     */
    var ocr: OcrVo? = null
    var url = ""

    /**
     * Also Serializable, so an outer object holding it can be serialized whole.
     */
    open class OcrVo : Serializable {
        var Address = ""
        var RegistrationDate = ""
        var RequestId = ""
        var ComposingForm = ""
        var Period = ""
        var Capital = ""
        var Name = ""
        var SetDate = ""
        var IsDuplication = ""
        var Type = ""
        var Person = ""
        var RegNum = ""
        var Business = ""
    }
}
