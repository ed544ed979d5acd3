/*
 * Renders notifications as RecyclerView rows showing a title, a body, a reformatted creation date
 * and a read marker. Lists handed to submitList are diffed through DiffCallback,
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to ViewHolder.bind, which fills every view.
 */
package com.lornetia.user.ui.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.data.model.NotificationData
import com.lornetia.user.databinding.ItemNotificationBinding
import com.lornetia.user.utils.Constant

class NotificationsAdapter : ListAdapter<NotificationData, NotificationsAdapter.ViewHolder>(DiffCallback) {

    companion object {
        /**
         * Both checks use NotificationData's equals, so an item whose content changes is not
         * matched to its old row; DiffUtil removes the old row and inserts a new one rather than
         * updating it in place.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<NotificationData>() {
            override fun areItemsTheSame(oldItem: NotificationData, newItem: NotificationData): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: NotificationData, newItem: NotificationData): Boolean =
                oldItem == newItem
        }
    }
    inner class ViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(notification: NotificationData) {
            binding.textViewNotificationTitle.text = notification.notification.title
            binding.textViewNotificationText.text = notification.notification.body
            // A null created_date leaves the date view empty.
            binding.textViewNotificationDate.text = ""
            // The date is cleared first because rows are recycled, so a row would otherwise keep
            // the date of the item it showed before.
            notification.notification.created_date?.let {
                // Reorders "yyyy-MM-dd HH:mm" into "dd-MM-yyyy HH:mm" and appends " hrs".
                binding.textViewNotificationDate.text = "${
                    Constant.formatDate(
                        it,
                        "yyyy-MM-dd HH:mm",
                        "dd-MM-yyyy HH:mm"
                    )
                } hrs"
            }
            // GONE rather than INVISIBLE, so an unread row leaves no space for the marker.
            binding.imageViewRead.visibility = if(notification.is_read) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row root's layout params apply.
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the most recently submitted list, so the position must come from that
        // list.
        val notification = getItem(position)
        holder.bind(notification)
    }
}
