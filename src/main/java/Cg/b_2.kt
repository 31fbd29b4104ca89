package Cg

/** The failure a gems check ends with when the balance is short of the price. */
class b_2 : IllegalStateException()
