/*
 * Readable and writable flag for whether data errors fail, plus an immutable post-ID holder.
 */
package app.post;

public interface ErrorPolicy {
    boolean getShouldFailOnDataError();
    void setShouldFailOnDataError(boolean value);

    /**
     * postId is fixed at construction; a null argument is stored as is.
     */
    final class PostIdHolder {
        private final String postId;
        public PostIdHolder(String postId) {
            this.postId = postId;
        }

        public final String getPostId() {
            return postId;
        }
    }
}
