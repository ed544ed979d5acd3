package com.lornetia.user.ui.wizard.firststep

import com.lornetia.user.BaseActivity

/**
 * Base of the sign-up wizard's first step; the wizard uses only what [BaseActivity] offers.
 */
abstract class BaseWizard : BaseActivity()
