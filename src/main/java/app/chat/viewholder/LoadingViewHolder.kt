/*
 * Holds the read-message layout root, with no binding logic of its own.
 */
package app.chat.viewholder

import app.chat.binding.ViewReadMessageBinding

class LoadingViewHolder(binding: ViewReadMessageBinding) :
    BaseMessageViewHolder(binding.root)
