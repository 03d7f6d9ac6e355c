// Stand-in for Compose ui-text's FontFamily.Resolver under the name text.style imports.
package app.text.resolve

class FontResolver
