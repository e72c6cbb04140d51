/*
 * Draws one step of a setup flow: a header with a back control and a step counter, a prompt, a
 * scrolling wheel of ages 14 to 70, and a Next button. The wheel is a LazyColumn stacked in a Box
 * between a tinted band behind it and a fading gradient over it. A derived state reads the list's
 * layout whenever it changes, finds the row that crosses the band's midline, and bolds that year.
 * Navigation goes only through the NavController passed in: to the "gender" route backward and the
 * "weight" route forward.
 */
package com.task.healthylife.view.food

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.task.healthylife.R

@Composable
fun InputAge(navController: NavController) {
    // The state is hoisted so each row can tell if it holds the middle of the band, 125dp down.
    val listState = rememberLazyListState()
    // 125dp is the band's midline: its 95dp top padding plus half of its 60dp height. It is
    // converted to pixels because the list's layout offsets are measured in pixels.
    val bandMiddle = with(LocalDensity.current) { 125.dp.toPx() }
    // Offsets count from the list's top edge, which lines up with the top of the band's Box. The
    // first visible row whose bottom edge passes the midline is chosen. For example, with 60dp
    // rows and no scroll, the row bottoms sit at 60, 120 and 180dp, so index 2 (year 16) is
    // chosen. The result is null if no visible row reaches the midline. Because it is a
    // derivedStateOf, rows that read it recompose only when the chosen index itself changes.
    val selected = remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull { it.offset + it.size > bandMiddle }?.index } }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // SpaceBetween pushes the back control to the left edge and the step counter to the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .border(1.dp, Color(0xffE3E5E5), CircleShape)
                    .clickable {
                        // This pushes the gender route rather than popping back to it.
                        // launchSingleTop only skips the push when that route is already on top.
                        navController.navigate("gender") { launchSingleTop = true }
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(id = R.drawable.back),
                    null,
                    tint = Color(0xff72777A),
                )
            }
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .border(1.dp, Color(0xffE3E5E5), RoundedCornerShape(20.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The step counter is fixed text and is not tied to any state.
                Text(
                    text = "2/5",
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp),
                    color = Color(0xff72777A),
                    fontSize = 14.sp
                )
            }
        }
        Text(
            text = "What’s your age?",
            modifier = Modifier.padding(top = 50.dp),
            color = Color.Black,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "We would like to create a personalised plan\nwith your age in mind.",
            modifier = Modifier.padding(top = 30.dp),
            color = Color(0xff72777A),
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(50.dp))
        // Taking the leftover height through weight keeps the Next button at the bottom. Children
        // draw in order, so the band sits behind the list and the gradient sits over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // This band marks the selection slot from 95dp to 155dp. Its "year" label shows
            // through the list because the rows have no background.
            Box(
                modifier = Modifier
                    .padding(top = 95.dp)
                    .padding(horizontal = 20.dp)
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        Color(0xff6C7072).copy(alpha = 0.1f)
                    )
            ) {
                Text(
                    "year",
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .align(Alignment.CenterEnd),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The list is fixed at 300dp and top-aligned, so its item offsets share an origin with
            // the band's padding inside the same Box.
            LazyColumn(
                modifier = Modifier
                    .height(300.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // There are 57 consecutive years, so years.indexOf(year) equals year minus 14.
                // That matches the lazy item index that the selection compares against.
                val years = (14..70).toList()
                items(years) { year ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The bold year is the row under the band.
                        Text(
                            text = "$year",
                            modifier = Modifier.padding(vertical = 20.dp),
                            fontWeight = if (selected.value == years.indexOf(year)) FontWeight.Bold else FontWeight.Normal,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            // The gradient has five evenly spaced stops: white at the top, clear at a quarter and
            // at halfway, and white again from three quarters down. Rows therefore fade out toward
            // both ends. It sets no input handling of its own, so drags reach the list beneath.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.White, Color.Transparent, Color.Transparent, Color.White,
                                Color.White
                            )
                        )
                    )
            )
        }
        val shape = RoundedCornerShape(10.dp)
        val colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xff3BA170),
            contentColor = Color.White
        )
        // Next pushes the weight route, with launchSingleTop skipping the push only if that route
        // is already on top.
        Button(
            onClick = {
                navController.navigate("weight") { launchSingleTop = true }
            },
            modifier = Modifier
                .padding(bottom = 70.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(55.dp),
            shape = shape,
            colors = colors
        ) {
            Text(
                "Next", fontWeight = FontWeight.Bold
            )
        }

    }
}
