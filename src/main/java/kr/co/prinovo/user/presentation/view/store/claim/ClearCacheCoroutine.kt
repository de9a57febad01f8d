package kr.co.prinovo.user.presentation.view.store.claim

import k0.c_2

internal class ClearCacheCoroutine(
    private val viewModel: c_2,
) {

    /**
     * Callers must be in a coroutine; returns whatever a() returns.
     */
    suspend fun clearCache() = viewModel.a()
}
