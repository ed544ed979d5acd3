package com.lornetia.user

import android.app.Application
import com.stripe.android.PaymentConfiguration
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Hilt root (written by hand: no Hilt Gradle plugin here). It builds the committed singleton
 * component on first use; Hilt's activity and fragment managers reach it through
 * [GeneratedComponentManagerHolder].
 */
class BaseApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        DaggerBaseApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as BaseApplication_GeneratedInjector).injectBaseApplication(this)
        super.onCreate()
        // Card payments (AddPaymentViewModel) read the publishable key from here.
        PaymentConfiguration.init(this, BuildConfig.STRIPE_PUBLISHABLE_KEY)
    }

    companion object {
        /** The trip whose chat is open, 0 when none (set by ChatActivity). */
        var CURRENT_CHAT_ID: Int = 0
    }
}
