/*
 * Models an identity event as a BoxEvent subclass that carries passenger profile fields, each
 * nullable and null until set.
 */
package com.google.internal

/**
 * Identity event carrying the passenger's profile data.
 */
class PassengerProfile : BoxEvent {

    private var title: String? = null

    private var nickname: String? = null

    private var firstName: String? = null

    private var lastname: String? = null

    private var gender: String? = null

    private var dob: String? = null

    private var nationality: String? = null

    private var passportNumber: String? = null

    private var passportCountry: String? = null

    private var email: String? = null

    private var phone: String? = null

    private var city: String? = null

    private var country: String? = null

    /**
     * Unlike the private fields, this is exposed as a public Java field with no getter or setter.
     */
    @JvmField
    var passports: Array<Document>? = null

    private var tags: Array<String>? = null

    /**
     * Fixes the first super argument to "IDENTITY" and passes the page number, topic and time
     * spent through unchanged.
     */
    constructor(
            pageNumber: String,
            pageTopic: String,
            timeSpentOnPage: String) : super("IDENTITY", pageNumber, pageTopic, timeSpentOnPage)

    /**
     * Leaves every field null and calls BoxEvent's no-argument constructor.
     */
    constructor() : super()

    /**
     * Pairs a document's type with its id; both default to null.
     */
    class Document(
        @JvmField var type: String? = null,
        @JvmField var id: String? = null
    )
}
