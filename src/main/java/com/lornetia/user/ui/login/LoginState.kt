package com.lornetia.user.ui.login

/**
    * Data validation state of the login form.
    */
    data class LoginState(
        val userError: Int? = null,
        val passwordError: Int? = null,
        val firebaseError: Int? = null,
        val isDataValid: Boolean = false
    )
