/*
 * Holds the result of one pass of registration form checks: each error field carries a string
 * resource id for the message to show, and isDataValid marks that every check passed.
 */
package com.lornetia.user.ui.register

/**
 * All fields default to null or false, so each instance the view model builds sets exactly one
 * error or only isDataValid.
 */
data class RegisterState(val nameError : Int? = null,
                         val lastNameError : Int ? = null,
                         val emailError : Int ? = null,
                         val birthdateError : Int ? = null,
                         val genreError : Int ? = null,
                         val phoneError : Int ? = null,
                         val passwordError : Int ? = null,
                         val passwordRError : Int ? = null,
                         val passwordMatchError : Int ? = null,
                         val birthDayError : Int ? = null,
                         val avisoError : Int ? = null,
                         val terminosError : Int ? = null,
                         val isDataValid : Boolean = false)
