package scala.meta

// The public types that the trees are tested against.
object Term {
  trait Name
}

object Ctor {
  trait Name
}

trait Enumerator
