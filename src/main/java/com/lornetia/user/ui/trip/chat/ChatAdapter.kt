/*
 * Lays out chat messages in a RecyclerView, using one layout for the current user's messages and
 * another for everyone else's. getItemViewType returns each message's sender id.
 * onCreateViewHolder compares that id with userId to choose MeViewHolder or YouViewHolder, and
 * onBindViewHolder repeats the same comparison to cast the holder. Both holders unescape the
 * message text, show the time of day and call showCompareDates, which looks at the previous
 * message to decide whether a day header is shown. Only the own-message holder shows read marks.
 */
package com.lornetia.user.ui.trip.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lornetia.user.R
import com.lornetia.user.data.model.Message
import com.lornetia.user.utils.Constant

import java.text.SimpleDateFormat

import org.apache.commons.lang3.StringEscapeUtils

class ChatAdapter(var messageList: List<Message>, var mContext: Context, val userId:Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type is the sender id itself, so every id other than userId gets the
        // item_chat_you layout, however many different senders there are.
        return if(viewType == userId) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_chat_me, parent, false)
            MeViewHolder(view)
        }
        else {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_chat_you, parent, false)
            YouViewHolder(view)
        }
    }

    override fun getItemCount() = messageList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast matches the holder created in onCreateViewHolder because both methods compare
        // the same user field with userId.
        if (messageList[position].user == userId) {
            (holder as MeViewHolder).bind(position)
        } else {
            (holder as YouViewHolder).bind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return messageList[position].user
    }

    private inner class MeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var messageText = itemView.findViewById<TextView>(R.id.textViewChatText)
        var texViewDate = itemView.findViewById<TextView>(R.id.texViewDate)
        var texViewTime = itemView.findViewById<TextView>(R.id.texViewTime)
        var imageViewRead = itemView.findViewById<ImageView>(R.id.imageViewRead)
        var imageViewRead2 = itemView.findViewById<ImageView>(R.id.imageViewRead2)

        fun bind(position: Int) {
            val item = messageList[position]
            // unescapeJava turns Java escape sequences stored in the text, such as a backslash
            // followed by n, into the characters they stand for.
            messageText.text = StringEscapeUtils.unescapeJava(item.text)

            var myDate = item.date
            // In date patterns kk counts hours from 1 to 24, so a message sent at half past
            // midnight shows as 24:30.
            texViewTime.text =
                Constant.formatDate(myDate, "yyyy-MM-dd HH:mm", "kk:mm")

            showCompareDates(position, texViewDate)
            // A read message tints both read marks green; the safe calls skip either mark if the
            // layout has no view with that id.
            if(item.is_read) {
                imageViewRead?.let {
                    it.setColorFilter(ContextCompat.getColor(mContext,R.color.color_green))
                }
                imageViewRead2?.let {
                    it.setColorFilter(ContextCompat.getColor(mContext,R.color.color_green))
                }
            } else {
                // A recycled row may still carry the tint of a read message.
                imageViewRead?.clearColorFilter()
                imageViewRead2?.clearColorFilter()
            }
        }
    }


    private inner class YouViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var messageText = itemView.findViewById<TextView>(R.id.textViewChatText)
        var texViewDate = itemView.findViewById<TextView>(R.id.texViewDate)
        var texViewTime = itemView.findViewById<TextView>(R.id.texViewTime)

        fun bind(position: Int) {
            val item = messageList[position]
            messageText.text = StringEscapeUtils.unescapeJava(item.text)

            var myDate = item.date
            texViewTime.text =
                Constant.formatDate(myDate, "yyyy-MM-dd HH:mm", "kk:mm")

            showCompareDates(position, texViewDate)

        }
    }

    // Shows the date header only on the first message of each day
    private fun showCompareDates(position: Int, textView: TextView) {
        val sendingDate = messageList[position].date
        var textDate = Constant.formatDate(sendingDate, "yyyy-MM-dd hh:mm", "dd-MMMM-yyyy")
        if (position > 0) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Parsing with a date-only pattern ignores the time that follows, so both values fall
            // at midnight of their day and after() is true only when this message is on a later
            // day than the one before it.
            val day = sdf.parse(messageList[position].date)
            val previousDay = sdf.parse(messageList[position - 1].date)
            if (day.after(previousDay)) {

                textView.visibility = View.VISIBLE
                textView.text = textDate

            } else {
                // INVISIBLE rather than GONE keeps the header's space, so same-day rows stay the
                // same height; messages at 09:00 and 17:00 on one day show the header only above
                // the 09:00 one.
                textView.visibility = View.INVISIBLE
            }
        } else {
            // The first message has no predecessor, so it always shows its date header.
            textView.visibility = View.VISIBLE
            textView.text = textDate

        }
    }



}
