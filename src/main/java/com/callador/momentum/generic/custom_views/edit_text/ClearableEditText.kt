/*
 * Wraps an EditText with a clear button and an optional start icon inside this RelativeLayout. The
 * constructor inflates the child layout into itself, copies the supported XML attributes onto the
 * inner EditText, then registers a text watcher and the clear button's click handler. The watcher
 * shows the clear button only while there is text and forwards every change to textChangeListener.
 * Clicking the button empties the field, which runs that watcher again and hides the button.
 */
package com.callador.momentum.generic.custom_views.edit_text

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.callador.momentum.R

class ClearableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val editText: EditText
    private val clearButton: ImageView
    private val leftIcon: ImageView

    private var textChangeListener: OnTextChangeListener? = null

    init {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.edit_text_clearable, this, true)

        // Reference the views
        editText = findViewById(R.id.editText)
        clearButton = findViewById(R.id.clearButton)
        leftIcon = findViewById(R.id.leftIcon)

        // Apply attributes
        attrs?.let {
            // Attributes are read only when the view is inflated from XML; a view built in code
            // with null attrs keeps whatever the inflated layout gives its children.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ClearableEditText, 0, 0)

            // Setting hint and text
            val hint = typedArray.getString(R.styleable.ClearableEditText_android_hint)
            if (hint != null) {
                editText.setHint(hint)
            }

            val text = typedArray.getString(R.styleable.ClearableEditText_android_text)
            if (text != null) {
                editText.setText(text)
            }

            // Set input type
            val inputType = typedArray.getInt(
                R.styleable.ClearableEditText_android_inputType,
                -1
            )
            // -1 marks an absent inputType; any value given in XML replaces the EditText's default
            // input type.
            if (inputType != -1) {
                editText.inputType = inputType
            }

            // Set text color, hint color, and text size
            val textColor = typedArray.getColor(R.styleable.ClearableEditText_android_textColor, -1)
            // hasValue is checked rather than comparing with the -1 default, because -1 as an ARGB
            // int is opaque white (0xFFFFFFFF) and is itself a valid colour.
            if (typedArray.hasValue(R.styleable.ClearableEditText_android_textColor)) {
                editText.setTextColor(textColor)
            }

            val hintColor = typedArray.getColor(
                R.styleable.ClearableEditText_android_textColorHint, -1
            )
            if (typedArray.hasValue(R.styleable.ClearableEditText_android_textColorHint)) {
                editText.setHintTextColor(hintColor)
            }

            val textSize = typedArray.getDimension(
                R.styleable.ClearableEditText_android_textSize,
                -1f
            )
            if (textSize != -1f) {
                // getDimension has already converted the XML value to pixels, so the size is
                // applied in PX. For 16sp at density 2 and font scale 1 it returns 32f, and the
                // default SP unit here would scale it again to 64px.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // Set left icon
            val leftDrawable = typedArray.getResourceId(
                R.styleable.ClearableEditText_android_drawableStart, -1
            )
            // With a drawableStart resource the start icon is shown with that image; without one
            // it is GONE, so it takes no room in the layout.
            if (leftDrawable != -1) {
                leftIcon.visibility = View.VISIBLE
                leftIcon.setImageResource(leftDrawable)

            } else {
                leftIcon.visibility = View.GONE
            }

            // Recycling hands the TypedArray back to the framework, so it must come after the last
            // read above.
            typedArray.recycle()
        }

        // Setup listeners
        setupTextWatcher()
        setupClearButton()
    }

    // Set up text change listener
    private fun setupTextWatcher() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs for every change, including setText calls made by this class, so clearing
                // the field hides the button and the listener receives an empty string.
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                textChangeListener?.onTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // Setup clear button logic
    private fun setupClearButton() {
        clearButton.setOnClickListener {
            // Setting empty text goes through the watcher, which hides this button; focus is then
            // put back in the field.
            editText.setText("")
            editText.requestFocus()
        }
    }

    // Public methods to manage state
    fun getText(): String = editText.text.toString()

    fun setText(text: String) {
        editText.setText(text)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    /**
     * RelativeLayout does not pass the enabled state on to its children, so the inner field and
     * clear button are switched explicitly before the container itself.
     */
    override fun setEnabled(enabled: Boolean) {
        editText.isEnabled = enabled
        clearButton.isEnabled = enabled
        super.setEnabled(enabled)
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    // Interface to listen for text changes
    interface OnTextChangeListener {
        fun onTextChanged(text: String)
    }
}
