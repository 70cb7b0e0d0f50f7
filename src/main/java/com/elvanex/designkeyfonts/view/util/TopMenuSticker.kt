/*
 * Shows a two-tab menu bar by inflating layout_top_sticker into this ConstraintLayout and wiring
 * its two text tabs. A tap first restyles the tabs through updateSelection, then reports the
 * matching MenuAction to the registered MenuClickListener. appContext is set at construction, can
 * be replaced by setMenuClickListener, and supplies the color lookups. A listener must be
 * registered before the first tap.
 */
package com.elvanex.designkeyfonts.view.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.keyboard.fontskeyboard.fonts.emoji.R

class TopMenuSticker constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private var animalTextView: TextView? = null
    private var otherTextView: TextView? = null
    /**
     * This has no default value, so a tap before a non-null listener is registered throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuClickListener: MenuClickListener
    private var appContext: Context

    init {
        appContext = context
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated views directly to this layout, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.layout_top_sticker, this)

        animalTextView = findViewById(R.id.tvAnimal)
        otherTextView = findViewById(R.id.tvOther)

        setClickListeners()
    }

    private fun setClickListeners() {
        animalTextView?.setOnClickListener { onAnimalClicked(it) }
        otherTextView?.setOnClickListener { onOtherClicked(it) }
    }

    private fun onAnimalClicked(view: View) {
        updateSelection(MenuType.ANIMAL)
        menuClickListener.onMenuAction(MenuAction.OPEN_ANIMAL)
    }

    private fun onOtherClicked(view: View) {
        updateSelection(MenuType.OTHER)
        menuClickListener.onMenuAction(MenuAction.OPEN_OTHER)
    }

    /**
     * A null listener is ignored and any earlier listener stays in place, but the context always
     * replaces appContext for later color lookups.
     */
    fun setMenuClickListener(context: Context, listener: MenuClickListener?) {
        this.appContext = context
        if (listener != null) {
            this.menuClickListener = listener
        }
    }

    /**
     * The chosen tab gets white text on color_3A70FF, and the other tab gets color_080808 text on
     * white. A null type changes nothing. Nothing here calls this during construction, so the
     * layout's own colors show until a tap or an outside call.
     */
    fun updateSelection(type: MenuType?) {
        when (type) {
            MenuType.ANIMAL -> {
                animalTextView?.setTextColor(ContextCompat.getColor(appContext, R.color.white))
                otherTextView?.setTextColor(ContextCompat.getColor(appContext, R.color.color_080808))

                animalTextView?.setBackgroundColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.color_3A70FF
                    )
                )
                otherTextView?.setBackgroundColor(ContextCompat.getColor(appContext, R.color.white))
            }

            MenuType.OTHER -> {
                animalTextView?.setTextColor(ContextCompat.getColor(appContext, R.color.color_080808))
                otherTextView?.setTextColor(ContextCompat.getColor(appContext, R.color.white))

                animalTextView?.setBackgroundColor(ContextCompat.getColor(appContext, R.color.white))
                otherTextView?.setBackgroundColor(
                    ContextCompat.getColor(
                        appContext,
                        R.color.color_3A70FF
                    )
                )
            }

            null -> {}
        }
    }

    enum class MenuType {
        ANIMAL,
        OTHER
    }

    enum class MenuAction {
        OPEN_ANIMAL,
        OPEN_OTHER
    }

    fun interface MenuClickListener {
        fun onMenuAction(action: MenuAction)
    }
}
