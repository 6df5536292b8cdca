/*
 * The serialization error ComposeEncoderUtils throws for a value its encoder does not support
 * (a kotlinx.serialization SerializationException).
 */
package unnamed

import kotlinx.serialization.SerializationException

class EncodingException(message: String) : SerializationException(message)
