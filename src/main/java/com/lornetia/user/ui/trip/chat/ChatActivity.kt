/*
 * Shows the chat for one trip: it loads messages through ChatViewModel, shows them in a
 * RecyclerView and sends new text. onCreate wires the LiveData observers and builds the list. For
 * an active trip it then starts a 2-second polling loop; for a trip opened from history it
 * switches to read-only. Each fetch refills messageList in place, and the adapter holds that same
 * list. A local "my-event" broadcast also triggers a fetch while the screen is resumed, and
 * BaseApplication.CURRENT_CHAT_ID holds the open trip id until onDestroy resets it to 0.
 */
package com.lornetia.user.ui.trip.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lornetia.user.BaseActivity
import com.lornetia.user.BaseApplication
import com.lornetia.user.R
import com.lornetia.user.data.model.Message
import com.lornetia.user.databinding.ActivityChatBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringEscapeUtils

@AndroidEntryPoint
class ChatActivity : BaseActivity() {

    private val chatViewModel: ChatViewModel by viewModels()

    private lateinit var binding: ActivityChatBinding

    private var activeTripId: Int? = null
    private var fromHistorial: Boolean = false
    /**
     * ChatAdapter receives this same list object, so it is changed with clear and addAll and never
     * reassigned; a new list would leave the adapter showing stale data.
     */
    private var messageList: ArrayList<Message> = arrayListOf()
    private val INTERVAL: Long = 2000
    lateinit var mHandlerTask: Runnable
    var mHandler = Handler()
    private lateinit var recyclerChatLinearLayout: LinearLayoutManager

    /**
     * Set after a successful send, or when a fetch returns more messages than are shown. The chats
     * observer uses it once and then clears it.
     */
    private var scrolltoEnd: Boolean = false

    private lateinit var chatAdapter: ChatAdapter


    private var photoSender: String = ""
    private var nameSender: String = ""
    /**
     * Counts chat responses, so only the first response forces a jump to the last item.
     */
    private var contRequest: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields 0, so activeTripId is never null and the later !! calls rely on
        // that.
        activeTripId = intent.getIntExtra("TRIP", 0)
        fromHistorial = intent.getBooleanExtra("FROMHISTORIAL", false)


        BaseApplication.CURRENT_CHAT_ID = activeTripId!!

        // The send bar stays hidden until a chat response arrives, and an error hides it again.
        binding.include.constraintLayoutEnviarChat.visibility = View.GONE

        getData()

        // A successful send refetches the list, and scrolltoEnd makes the next response scroll to
        // the newest message.
        chatViewModel.responseSendChatLiveData.observe(this) {

            getData()

            binding.include.imageViewSend.isEnabled = true
            binding.include.editextMessage.setText("")
            scrolltoEnd = true
        }

        chatViewModel.responseChatsLiveData.observe(this) { it ->
            dialog!!.dismiss()
            binding.include.imageViewSend.isEnabled = true

            // For example, 5 shown and 6 returned sets the flag. An equal count from polling
            // leaves the user's scroll position alone.
            if (messageList.size < it.messages.size){
                scrolltoEnd = true
            }

            messageList.clear()
            messageList.addAll(it.messages)

            if (messageList.size > 1) {
                // Sorting by ascending date puts the newest message last, which matches the scroll
                // to itemCount - 1.
                messageList.sortBy { it.date }
            }

            chatAdapter.notifyDataSetChanged()

            nameSender = "${it.interlocutor.name} ${it.interlocutor.last_name}"
            // The photo loads only when it is non-null; otherwise the header image is left
            // unchanged.
            it.interlocutor.photo?.let {
                photoSender = it
                Glide.with(this@ChatActivity).load(photoSender).into(binding.circleImageViewProfile)
            }

            binding.textViewTitle.text = nameSender

            if (messageList.size > 0) {
                binding.include.textViewNoData.visibility = View.GONE
            } else {
                binding.include.textViewNoData.visibility = View.VISIBLE
            }

            if (contRequest == 0){
                binding.include.recyclerViewchat.scrollToPosition(binding.include.recyclerViewchat.adapter!!.itemCount  - 1)
            }
            contRequest++

            binding.include.constraintLayoutEnviarChat.visibility = View.VISIBLE

            if(scrolltoEnd){
                scrolltoEnd = false
                binding.include.recyclerViewchat.scrollToPosition(binding.include.recyclerViewchat.adapter!!.itemCount  - 1)
            }
        }

        chatViewModel.unauthorizedLiveData.observe(this) {
            dialog!!.dismiss()
            dialogExpiredSession()
        }

        chatViewModel.errorLiveData.observe(this) {
            dialog!!.dismiss()
            showToast(it, this, false)
            binding.include.constraintLayoutEnviarChat.visibility = View.GONE
        }

// EVENTS & LISTENERS
        binding.include.imageViewSend.setOnClickListener {

            // Only non-empty text is sent. It is Java-escaped first, so a newline becomes a
            // backslash and n, and quotes gain a backslash.
            if (binding.include.editextMessage.text.toString().length > 0 && activeTripId != null ){
                // The button stays disabled until a send or chat response enables it again, which
                // blocks repeated sends.
                binding.include.imageViewSend.isEnabled = false
               sendChat(StringEscapeUtils.escapeJava(binding.include.editextMessage.text.toString()))
            }

        }

        binding.layoutBack.setOnClickListener {
            onBackPressed()
        }



        initRecyclerView()

        // History mode never calls checkMessages, so no polling task is created.
        if (fromHistorial){
            binding.include.textViewNoMessages.visibility = View.VISIBLE
            binding.include.editextMessage.visibility = View.GONE
            binding.include.imageViewSend.visibility = View.GONE
            binding.include.constraintLayoutEnviarChat.setBackgroundColor(ContextCompat.getColor(this@ChatActivity, R.color.color_grey_dark))

        } else{

            checkMessages()
            binding.include.textViewNoMessages.visibility = View.GONE
            binding.include.editextMessage.visibility = View.VISIBLE
            binding.include.imageViewSend.visibility = View.VISIBLE
            binding.include.constraintLayoutEnviarChat.setBackgroundColor(ContextCompat.getColor(this@ChatActivity, R.color.white))

        }

    }

    // Polls the chat right away and then every INTERVAL milliseconds
    private fun checkMessages() {
        // Each run fetches messages, marks them read and reschedules itself on mHandler. The loop
        // runs right away and continues until onDestroy removes the callback.
        mHandlerTask = Runnable {
            getData()

            readChats()


            mHandler.postDelayed(this.mHandlerTask, INTERVAL)
        }
        mHandlerTask.run()
    }

    private fun readChats(){
        // This coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { chatViewModel.readChatMessages(activeTripId!!) }
    }

    private fun sendChat(message:String){
        binding.include.imageViewSend.isEnabled = false
        lifecycleScope.launch { chatViewModel.sendChat(message, activeTripId!!) }
    }

    private fun getData(){
        lifecycleScope.launch { chatViewModel.chatMessages(activeTripId!!) }

    }


    private fun initRecyclerView() {

        // The adapter also gets the session ID parsed to Int. A null or non-numeric ID throws
        // here.
        chatAdapter = ChatAdapter(messageList, this@ChatActivity, sessionPreferences.getID()!!.toInt())

        recyclerChatLinearLayout = LinearLayoutManager(this)
        // stackFromEnd keeps a short conversation anchored to the bottom of the list.
        recyclerChatLinearLayout.stackFromEnd = true
        binding.include.recyclerViewchat.layoutManager = recyclerChatLinearLayout
        binding.include.recyclerViewchat.adapter = chatAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the ID to 0 tells BaseApplication that no chat is open.
        BaseApplication.CURRENT_CHAT_ID = 0
        //stop your handler here
        if (this::mHandlerTask.isInitialized){

            // The isInitialized check is needed because history mode never assigns mHandlerTask.
            mHandler.removeCallbacks(mHandlerTask)
        }

    }

    override fun onResume() {
        super.onResume()

        // The receiver is registered only between onResume and onPause, so broadcasts sent while
        // paused are not received. Polling is not stopped in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,  IntentFilter("my-event"));
    }

    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            mMessageReceiver);
    }

    override fun onBackPressed() {
        finish()
        // Applies the slide-out animation to the finish.
        overridePendingTransition(R.animator.right_in, R.animator.right_out)

    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Any "my-event" broadcast only triggers a refetch; the intent's contents are not
            // read.
            getData()

        }
    }

}
