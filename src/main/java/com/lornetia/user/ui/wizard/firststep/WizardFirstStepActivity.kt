/*
 * Lets the user pick a gallery image, crop it to an oval with a square ratio, and upload it as the
 * profile photo before going on to the second wizard step. Picking asks for storage-read
 * permission and then starts a gallery intent. The returned URI goes to the cropper, and the crop
 * result sets file and swaps the upload icon. Continue uploads file through the view model only
 * once file is set, showing the dialog first. The view model's response or error LiveData then
 * dismisses the dialog and either moves on or shows the message, while the skip button moves on
 * without uploading.
 */
package com.lornetia.user.ui.wizard.firststep

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.lornetia.user.R
import com.lornetia.user.databinding.ActivityWizardFirstStepBinding
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class WizardFirstStepActivity : BaseWizard() {
    private lateinit var binding: ActivityWizardFirstStepBinding
    /**
     * Obtained through viewModels(), so it is scoped to this activity and outlives configuration
     * changes.
     */
    private val firstViewModel: WizardFirstStepViewModel by viewModels()
    /**
     * Separates the gallery result from the cropper's result in onActivityResult.
     */
    private val GALLERY_REQUEST_CODE = 111
    /**
     * Stays null until a crop succeeds, and while null the continue button refuses to upload.
     */
    private var file: File? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWizardFirstStepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The posted message is ignored here; any success leads straight to the next step.
        firstViewModel.responseLiveData.observe(this, object : Observer<String> {
            override fun onChanged(message: String) {
                dialog!!.dismiss()
                loadActivity(WizardSecondStepActivity(), true)
            }
        })
        firstViewModel.errorLiveData.observe(this, object : Observer<String> {
            override fun onChanged(message: String) {
                dialog!!.dismiss()
                showToast(message, this@WizardFirstStepActivity, false)
            }
        })

        binding.imageUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                pickFromGallery()
            }
        })

        binding.buttonContinuarComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Blocks the upload until setImage has stored a cropped file.
                if (file != null) {
                    sendData()
                } else {
                    val errorPhoto = getString(R.string.photo_error)
                    showToast(errorPhoto, this@WizardFirstStepActivity, false)
                }
            }
        })

        binding.buttonEnOtroMomento.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                loadActivity(WizardSecondStepActivity(), false)
            }
        })
    }

    private fun sendData() {
        dialog?.show()
        // updateProfilePhotoMultipart is not suspending and starts its own viewModelScope job, so
        // this coroutine ends at once and the upload's lifetime follows the view model.
        lifecycleScope.launch {
            firstViewModel.updateProfilePhotoMultipart(file!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // A null intent or null URI is dropped without logging.
                data?.data?.let { beginImageCrop(it) }
            } else {
                Log.e(
                    "ERRORIMAG", "Image selection error: " +
                            "Couldn't select that image from memory."
                )
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Read before the result code is checked so that the error branch can log
            // result.error.
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                setImage(resultUri!!)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e("ERRORIMAG", "Crop error: " + result.error)
            }
        }
    }

    private fun beginImageCrop(sourceUri: Uri) {
        // Only the ratio matters here; equal width and height fix the crop to 1:1.
        val size = 1920
        CropImage.activity(sourceUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(size, size)
            .setCropShape(CropImageView.CropShape.OVAL)
            .start(this)
    }

    private fun setImage(uri: Uri) {
        // Keeps the path of the cropped image; this is what sendData uploads.
        file = File(uri.path!!)
        binding.imageViewDone.visibility = View.VISIBLE
        binding.imageUpload.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_pencil
            )
        )
    }

    /**
     * The block runs only after the storage-read permission is granted.
     */
    private fun pickFromGallery() = runWithPermissions(Manifest.permission.READ_EXTERNAL_STORAGE) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .apply {
                type = "image/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png", "image/jpg")
                )
                // Assigning flags replaces any flags set earlier.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    /**
     * Finishes this step and plays the right-slide animation instead of the default transition.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.animator.right_in, R.animator.right_out)
    }
}
