package chat.usecase

import chat.repository.SocketRepository

/**
 * Whether the room's socket is subscribed, so that sent messages and replies can arrive.
 */
class CheckConnectionSocketUseCase(private val socketRepository: SocketRepository) {
    operator fun invoke(): Boolean = socketRepository.isSubscribe()
}
