package com.star.cosmo.main.user

import app.main.AttentionCoroutine
import app.main.CancelAttentionCoroutine
import app.util.launch
import com.star.cosmo.main.ui.MainViewModel

/**
 * Follows [userId] for the home page through the first commit's AttentionCoroutine: a 200 answer
 * posts emptyData, any other answer or a failed request posts its message to stringData.
 */
fun MainViewModel.attention(userId: Int) {
    launch { AttentionCoroutine(this@attention, userId).execute() }
}

/**
 * Unfollows [userId] through CancelAttentionCoroutine: a 200 answer posts emptyStatus, any other
 * answer or a failed request posts its message to stringData.
 */
fun MainViewModel.cancelAttention(userId: Int) {
    launch { CancelAttentionCoroutine(this@cancelAttention, userId).execute() }
}
