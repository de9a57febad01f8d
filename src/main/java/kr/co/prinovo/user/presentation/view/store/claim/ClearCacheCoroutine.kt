package kr.co.prinovo.user.presentation.view.store.claim

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal class ClearCacheCoroutine(
    private val viewModel: BringIntoViewRequester,
) {

    /**
     * Callers must be in a coroutine; returns whatever bringIntoView() returns.
     */
    suspend fun clearCache() = viewModel.bringIntoView()
}
