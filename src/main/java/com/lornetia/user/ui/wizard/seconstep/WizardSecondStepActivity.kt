/*
 * Collects two camera photos, one for the identity slot and one for the face slot, and submits
 * them for user validation. Each upload button sets the identity flag, creates a temp JPEG, stores
 * its path in mCurrentPhotoPath and starts the camera with that file as output. onActivityResult
 * reads the same path back, and setImage assigns the file to the slot the flag selects. Save
 * proceeds only when both slots are filled; the view model's success or error LiveData then closes
 * the progress dialog and shows either a confirmation dialog or a toast.
 */
package com.lornetia.user.ui.wizard.seconstep

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.lornetia.user.R
import com.lornetia.user.databinding.ActivityWizardSecondStepBinding
import com.lornetia.user.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WizardSecondStepActivity : Hilt_WizardSecondStepActivity() {

    private lateinit var binding: ActivityWizardSecondStepBinding
    private val secondViewModel: WizardSecondStepViewModel by viewModels()
    /**
     * Path of the latest capture file, written before the camera starts and read when its result
     * arrives, so a second capture started first would overwrite it.
     */
    var mCurrentPhotoPath: String? = null
    /**
     * Set from the PROFILE extra; it hides the skip button and the wizard title, and makes the
     * confirmation go back instead of opening home.
     */
    private var fromProfile: Boolean = false
    private val GALLERY_REQUEST_CODE = 111
    /**
     * Chooses the slot the next captured photo fills: true for identity_photo, false for
     * face_photo, set by the tapped button just before the camera starts.
     */
    private var identity: Boolean = true
    private var face_photo: File ? = null
    private var identity_photo: File ? = null
    private var actualImage: File ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWizardSecondStepBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fromProfile = intent.getBooleanExtra("PROFILE", false)

        // The response string is not read; its arrival only closes the progress dialog shown in
        // sendData and opens the confirmation dialog.
        secondViewModel.responseLiveData.observe(this) {
            dialog!!.dismiss()
            validationInProgressDialog()
        }

        // Error path closes the same progress dialog and shows the error message.
        secondViewModel.errorLiveData.observe(this) { error ->
            dialog!!.dismiss()
            showToast(error, this, false)
        }

        with(binding) {
            textViewCompletaPerfilTitle.visibility = if (!fromProfile) View.VISIBLE else View.GONE
            buttonEnOtroMomento.visibility = if (fromProfile) View.GONE else View.VISIBLE

            if (fromProfile) {
                textViewPaso2.text = getString(R.string.verificar_mi_perfil)
            }

            imageViewUploadIdentity.setOnClickListener {
                identity = true
                takePhotoFromCamera()
            }

            imageViewUploadPhoto.setOnClickListener {
                identity = false
                takePhotoFromCamera()
            }

            buttonGuardar.setOnClickListener {
                // Both photos are required; if either is missing nothing is sent and a toast
                // explains why.
                if (face_photo != null && identity_photo != null)
                    sendData()
                else
                    showToast(getString(R.string.photos_error), this@WizardSecondStepActivity, false)
            }

            buttonEnOtroMomento.setOnClickListener {
                loadActivity(HomeActivity(), true)
            }

            imageViewBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * The progress dialog is closed only by one of the two observers in onCreate. The non-null
     * assertions hold because the save button checks both files first.
     */
    private fun sendData() {
        dialog?.show()
        // validateUser is not a suspend function and starts its own coroutine in the view model,
        // so this launch only calls it and returns.
        lifecycleScope.launch {
            secondViewModel.validateUser(face_photo!!, identity_photo!!)
        }
    }

    /**
     * Shown after a successful validation and not cancelable, so its button is the only way out:
     * back in profile mode, home otherwise.
     */
    private fun validationInProgressDialog() {
        val dialogC = MaterialDialog(this).customView(R.layout.dialog_generic,
            noVerticalPadding = true,
            dialogWrapContent = false,
        )

        val customView = dialogC.getCustomView()
        val textViewDialogTitle = customView.findViewById<TextView>(R.id.textViewTitle)
        val textViewDialogDesc = customView.findViewById<TextView>(R.id.textViewDesc)
        val textViewDialogAceptar = customView.findViewById<TextView>(R.id.buttonEntendido)

        textViewDialogTitle.text = getString(R.string.info)
        textViewDialogDesc.text = getString(R.string.validate_user_info)
        textViewDialogAceptar.text = getString(R.string.continuar)


        textViewDialogAceptar.setOnClickListener {
            dialogC.dismiss()
            if (fromProfile)
                onBackPressed()
            else
                loadActivity(HomeActivity(), true)
        }

        dialogC.cancelable(false)
        dialogC.show()
    }

    /**
     * If the file cannot be created, the IOException is swallowed and the camera is not started,
     * so the tap has no visible effect.
     */
    private fun takePhotoFromCamera() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) { }

        if (photoFile != null) {
            // The authority string must match a FileProvider declared for the app; the camera
            // writes the full-size image to this URI instead of returning it in the result intent.
            val photoURI = FileProvider.getUriForFile(this, "com.lornetia.user.fileprovider", photoFile!!)
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(pictureIntent, GALLERY_REQUEST_CODE)
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random digits between prefix and suffix, so two captures in the same
        // second still get distinct names; a null directory falls back to the system temp
        // directory.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)

         mCurrentPhotoPath = image.absolutePath

        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A canceled capture leaves both slots and the done marks unchanged.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                var path = ""
                val imageFile = File(mCurrentPhotoPath!!)
                path = imageFile.absolutePath

                // Decoding the file checks that the camera wrote a readable image; only the file
                // is kept. Any exception, including a null path, is logged and leaves the slot
                // unchanged.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    Uri.fromFile(imageFile)
                )
                if (bitmap != null) {
                    try {
                        actualImage = File(path)
                        setImage(imageFile = actualImage!!)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tapping the same button again replaces the stored file in that slot.
     */
    private fun setImage(imageFile: File) {
        Log.i("AAAAFFF", imageFile.toString())

        if (identity) {
            identity_photo = imageFile
            binding.imageViewDone1.visibility = View.VISIBLE
            binding.imageViewUploadIdentity.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pencil))
        }
        else {
            face_photo = imageFile
            binding.imageViewDone2.visibility = View.VISIBLE
            binding.imageViewUploadPhoto.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pencil))
        }
    }

    /**
     * Also used by the back icon and by the confirmation dialog in profile mode.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.animator.right_in, R.animator.right_out)
    }
}
