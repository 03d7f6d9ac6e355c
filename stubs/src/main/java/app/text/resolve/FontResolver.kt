package app.text.resolve

class FontResolver
