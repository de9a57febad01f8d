package app.di;

import app.chatbot.ChatRoomUiState;

import o8.b_2;
import o8.d_2;

public final class ChatRoomUiStateFactory implements b_2 {
    /**
     * Initialised on the first create(). The factory holds no state, and each get() asks
     * ChatModule again.
     */
    private abstract static class InstanceHolder {
        static final ChatRoomUiStateFactory INSTANCE = new ChatRoomUiStateFactory();
    }

    public static ChatRoomUiStateFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatRoomUiState provideChatRoomUiState() {
        return d_2.checkNotNullFromProvides(
                ChatModule.Companion.provideChatRoomUiState());
    }
    @Override
    public ChatRoomUiState get() {
        return provideChatRoomUiState();
    }
}
