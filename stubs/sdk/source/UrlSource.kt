// A stand-in for the APNG library's image source (the splash images' loader), which no registry here serves.
package source

/** Where an animated image is read from: the path of a file the splash worker downloaded. */
class UrlSource(val url: String)
