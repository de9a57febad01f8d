/*
 * Returns binaryVersion when it is a JvmMetadataVersion, otherwise the shared INSTANCE default.
 */
package app.util2

import app.flags.JvmMetadataVersion
import app.util2.ModuleMetadata

fun ModuleMetadata.jvmMetadataVersionOrDefault(): JvmMetadataVersion = binaryVersion as? JvmMetadataVersion ?: JvmMetadataVersion.INSTANCE
