package com.lornetia.user.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The floating button of the trip details screen (the emergency button); a FloatingActionButton
 * that the layout inflates under this name.
 */
class CustomFloatingButton : FloatingActionButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)
}
