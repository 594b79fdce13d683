package scala.meta
package tokens

// The tokens of a tree. Real tokens come from the caller (a tokenizer).
trait Tokens
