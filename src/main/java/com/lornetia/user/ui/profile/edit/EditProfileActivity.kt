/*
 * Shows the User passed in the intent in an edit form and sends the edited fields, birth date,
 * country code and an optional new photo through EditProfileViewModel. Tapping the avatar requests
 * storage permission, opens the gallery, and passes the chosen image to an oval crop, whose result
 * is stored in file. On save, if file is set the photo is uploaded first, and the upload response
 * observer then calls updateProfile, so the profile update always comes after the photo.
 * Validation errors arrive in profileState and mark the matching field, while success, expired
 * session and generic errors each dismiss the shared dialog.
 */
package com.lornetia.user.ui.profile.edit

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.lornetia.user.BaseActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.lornetia.user.R
import com.lornetia.user.data.model.User
import com.lornetia.user.databinding.ActivityEditProfileBinding
import com.lornetia.user.ui.profile.ProfileState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class EditProfileActivity : BaseActivity() {

    /**
     * Read from the "USER" extra in onCreate; setData dereferences it with !!, so the activity
     * needs this extra to start.
     */
    private var user: User? = null
    private val editProfileViewModel: EditProfileViewModel by viewModels()
    private lateinit var binding: ActivityEditProfileBinding
    /**
     * Filled from the user's birth_date or from the date picker, and sent with every profile
     * update.
     */
    private var birthDay: String = ""
    /**
     * Holds the last picked date, so reopening the picker starts on it; before any pick it is the
     * current date.
     */
    var cal = Calendar.getInstance()
    /**
     * Lets onActivityResult tell the gallery result apart from the crop result.
     */
    private val GALLERY_REQUEST_CODE = 111

    /**
     * Set only by setImage after a successful crop, and it decides whether saving uploads a photo
     * first.
     */
    var file: File? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        user = intent.getParcelableExtra("USER")
        setData()

        // Each non-null error dismisses the dialog and flags its field, and the checks run in
        // order, so when several are set the field checked last keeps focus.
        editProfileViewModel.profileState.observe(this, Observer<ProfileState> {
            it?.run {
                nameError?.run {
                    dialog?.dismiss()
                    binding.editTextName.error = getString(this)
                    binding.editTextName.requestFocus()
                }

                lastNameError?.run {
                    dialog?.dismiss()
                    binding.editTextLastName.error = getString(this)
                    binding.editTextLastName.requestFocus()
                }

                emailError?.run {
                    dialog?.dismiss()
                    binding.editTextEmail.error = getString(this)
                    binding.editTextEmail.requestFocus()
                }

                phoneError?.run {
                    dialog?.dismiss()
                    binding.editTextPhone.error = getString(this)
                    binding.editTextPhone.requestFocus()
                }
                // The birth date has no error slot in an edit text, so its error is shown as a
                // toast instead.
                birthDayError?.run {
                    dialog?.dismiss()
                    showToast(getString(this), this@EditProfileActivity, false)
                }

            }

        })

        // On success the activity closes through onBackPressed, which finishes it with the slide
        // animation.
        editProfileViewModel.responseUpdateProfileLiveData.observe(this, {
            dialog!!.dismiss()

            showToast(getString(R.string.perfil_actualizado), this@EditProfileActivity, true)
            this.onBackPressed()
        })

        // After the photo upload, the remaining profile fields are sent
        editProfileViewModel.responseUpdatePhotoMultiPartLiveData.observe(this, {
            // The field values are read when the upload response arrives, not when save was
            // clicked.
            updateProfile(
                binding.editTextName.text.toString(),
                binding.editTextLastName.text.toString(),
                binding.editTextEmail.text.toString(),
                binding.editTextPhone.text.toString()
            )
        })

        editProfileViewModel.unauthorizedLiveData.observe(this, androidx.lifecycle.Observer {
            dialog!!.dismiss()
            dialogExpiredSession()
        })

        // Generic errors only close the dialog and show no message here.
        editProfileViewModel.errorLiveData.observe(this, androidx.lifecycle.Observer {
            dialog!!.dismiss()

        })

        binding.buttonSaveProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                    if (file != null) {
                        updateProfilePhotoMultipart()
                    } else {
                        updateProfile(
                            binding.editTextName.text.toString(),
                            binding.editTextLastName.text.toString(),
                            binding.editTextEmail.text.toString(),
                            binding.editTextPhone.text.toString()
                        )
                    }

            }
        })

        binding.textViewBirthDay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                getBirthDay()

            }
        })

        binding.imageViewBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        binding.imageViewProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
               pickFromGallery()
            }
        })
    }

    private fun getBirthDay() {

        // DatePickerDialog and Calendar both count months from 0, so the calendar fields are
        // passed through unchanged.
        DatePickerDialog(
            this,
            dateSetListener,

            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
            .show()
    }


    val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(
            view: DatePicker, year: Int, monthOfYear: Int,
            dayOfMonth: Int
        ) {
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // For example, picking 5 March 1990 arrives as monthOfYear 2 and is shown as
            // "1990-03-05"; Locale.US keeps the digits ASCII.
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            binding.textViewBirthDay.setText(sdf.format(cal.time))
            // birthDay is read back from the view, so it matches the text the user sees.
            birthDay = binding.textViewBirthDay.text.toString()
        }
    }

    private fun setData() {

        // The stored phone prefix is written straight into the country picker's text view and does
        // not change its selected country.
        user?.let {
            it.country_phone?.let {
                it.phone_prefix?.let {
                    binding.ccp.textView_selectedCountry.text = it
                }
            }
        }

        binding.include.textViewProfileNameCard.text = "${user?.name} ${user?.last_name}"
        // Both user and is_client_trustworthy must be non-null here, because the !! operators
        // throw otherwise.
        binding.include.textViewVerificado.visibility =
            if (user!!.is_client_trustworthy!!) View.VISIBLE else View.GONE
        if (user!!.rating != null)
            binding.include.ratingBar.rating = user!!.rating!!.toFloat()

        user?.let {
            it.avatar?.let {
                Glide.with(this).load(it)
                    .into(binding.imageViewProfile)
            }
        }

        binding.editTextName.setText(user?.name)
        binding.editTextLastName.setText(user?.last_name)
        binding.editTextEmail.setText(user?.email)
        binding.editTextPhone.setText(user?.phone_number)
        binding.textViewBirthDay.text = user?.birth_date
        // birthDay is overwritten only when the user has a birth date, otherwise it keeps its
        // empty start value.
        if (user?.birth_date != null) birthDay = user?.birth_date!!


    }


    fun updateProfilePhotoMultipart() {

        // The dialog is not dismissed after the upload, and updateProfile checks isShowing so it
        // does not show it a second time.
        if (dialog != null) {
            dialog?.show()
        }
        lifecycleScope.launch {
            // file is non-null here because the save click calls this only after checking it.
            editProfileViewModel.updateProfilePhotoMultipart(file!!)
        }

    }

    fun updateProfile(
        name: String,
        last_name: String,
        email: String,
        phone_number: String
    ) {
        if (!dialog?.isShowing!!) {
            dialog?.show()
        }

        lifecycleScope.launch {
            // The country code comes from the picker's current selection, so a prefix set only as
            // text in setData is not what gets sent.
            editProfileViewModel.updateProfile(
                name,
                last_name,
                email,
                phone_number,
                birthDay,
                binding.ccp.selectedCountryCodeWithPlus
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_REQUEST_CODE) {
            // Any non-OK result from the gallery, including a cancel, reaches the error log below.
            if (resultCode == RESULT_OK) {
                val imageUri: Uri? = data?.data
                imageUri?.let { launchImageCrop(it) }

            } else {
                Log.e("ERRORIMAG", "Image selection error: Couldn't select that image from memory.")
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before resultCode is checked, and a cancelled crop falls
            // through both branches without action.
            val result = CropImage.getActivityResult(data)

            if (resultCode == RESULT_OK) {
                val resultUri: Uri = result.uri
                setImage(resultUri)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e("ERRORIMAG", "Crop error: " + result.error)
            }
        }
    }

    private fun setImage(imageUri: Uri) {
        // The cropped image URI's path is used as a filesystem path, and !! requires the URI to
        // have one.
        file = File(imageUri.path!!)
        Glide.with(this).load(imageUri)
            .into(binding.imageViewProfile)

    }

    private fun launchImageCrop(uri: Uri) {
        // An aspect ratio of 1920:1920 reduces to 1:1, so together with the oval shape the crop is
        // a circle.
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1920, 1920)
            .setCropShape(CropImageView.CropShape.OVAL)
            .start(this)
    }

    /**
     * runWithPermissions runs the block only once READ_EXTERNAL_STORAGE is granted.
     */
    private fun pickFromGallery() = runWithPermissions(Manifest.permission.READ_EXTERNAL_STORAGE) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    override fun onBackPressed() {
        finish()
        // This runs right after finish(), so the slide animation is used for the exit transition.
        overridePendingTransition(R.animator.right_in, R.animator.right_out)
    }

}
