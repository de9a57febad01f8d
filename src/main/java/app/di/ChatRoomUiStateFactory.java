/*
 * Dependency-free Dagger factory for ChatRoomUiState; each get calls
 * ChatModule.Companion.provideChatRoomUiState, which must not return null.
 */
package app.di;

import app.chatbot.ChatRoomUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomUiStateFactory implements Factory {
    /**
     * The nested holder defers creating INSTANCE until create first reads it, and its class
     * initializer runs only once.
     */
    private abstract static class InstanceHolder {
        static final ChatRoomUiStateFactory INSTANCE = new ChatRoomUiStateFactory();
    }

    public static ChatRoomUiStateFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatRoomUiState provideChatRoomUiState() {
        return Preconditions.checkNotNullFromProvides(
                ChatModule.Companion.provideChatRoomUiState());
    }
    @Override
    public ChatRoomUiState get() {
        return provideChatRoomUiState();
    }
}
