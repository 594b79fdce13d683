package scala.meta
package internal
package semantic

// Environments, denotations, typings and expansions come from the caller (a typechecker); the
// library names only the Zero values and Identity.
trait Environment
object Environment {
  case object Zero extends Environment
}

trait Denotation

trait TypingLike { def typing: Typing }
trait Typing extends TypingLike { def typing: Typing = this }
object Typing {
  case object Zero extends Typing
}

trait ExpansionLike { def expansion: Expansion }
trait Expansion extends ExpansionLike { def expansion: Expansion = this }
object Expansion {
  case object Zero extends Expansion
  case object Identity extends Expansion
}
