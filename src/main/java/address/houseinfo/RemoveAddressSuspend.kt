/*
 * Suspends while the repository removes the address at the index given at construction.
 */
package address.houseinfo

import user.repository.UserRepository

class RemoveAddressSuspend(private val userRepository: UserRepository,
    private val addressIndex: Int,) {
    suspend operator fun invoke() {
        userRepository.removeAddress(addressIndex)
    }
}
