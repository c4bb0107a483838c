/*
 * A nullable list of errors, each with an optional HTTP status and code.
 */
package com.pelvarel.mobileapp.webservice.services

class WebServiceError(val errorList: List<Error?>?) {
    data class Error(val httpCode: Int?, val code: String?)
}
